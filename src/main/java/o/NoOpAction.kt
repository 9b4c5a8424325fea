/*
 * Singleton zero-argument function whose invoke performs no work and returns Unit.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NoOpAction :
    Lambda<Unit>(0),
    Function0<Unit> {
   override fun invoke (): kotlin.Unit  {
  return 
  }
}
