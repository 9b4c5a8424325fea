package o

import java.util.Vector

class VectorFieldParser(filePath: String) : ShapeBase(filePath) {

    /**
     * Reads elements 2 to 4, so the vector needs at least 5 elements, or elementAt throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun parse(arr: Vector<String>) {
        this.secondField = arr.elementAt(2).toString()
        this.thirdField = arr.elementAt(3).toString()
        this.fourthField = arr.elementAt(4).toString()
    }
}
