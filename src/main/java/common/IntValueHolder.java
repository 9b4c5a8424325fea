/*
 * Base for subclasses that carry one int, fixed at construction.
 */
package common;

abstract class IntValueHolder {

    final int value;

    IntValueHolder(int value){
        this.value = value;
    }
}
