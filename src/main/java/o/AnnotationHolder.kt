/*
 * Contract for any object that exposes a list of Java annotations.
 */
package o

import java.lang.annotation.Annotation

interface AnnotationHolder {
    val annotations: List<Annotation>
}
