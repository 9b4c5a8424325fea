/*
 * Tagged state that calls configure(63) on creation and describes itself as a hash sign followed
 * by tag.
 */
package o

class TaggedCounter : BaseCounterState() {

	/**
	 * Name of tag.
	 */
	@JvmField
	var tag: String? = null

	init {
		configure(63)
	}

	override fun describe(): String {
		return "#$tag"
	}

	override fun kind(): String {
		return "82$"
	}
}
