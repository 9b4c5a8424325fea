/*
 * Tracks a released flag: checkNotReleased throws IllegalStateException after markReleased(true),
 * and Default keeps the flag volatile so other threads see the change.
 */
package o

sealed class ReleaseState {
    
    
    @Throws( IllegalStateException::class)
    abstract fun checkNotReleased()
    abstract fun markReleased(released: Boolean)
    class Default : ReleaseState() {
        
        @Volatile
        private var released = false
        override fun checkNotReleased() {
            check(!released) { "Already released" }
        }

        override fun markReleased(released: Boolean) {
            this.released = released
        }
    }
}
