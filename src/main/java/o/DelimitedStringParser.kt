package o

import java.util.Vector

class DelimitedStringParser(filePath: String) : ScaleFactorBase(filePath) {

    /**
     * All parsed fields are ignored, and the vector is left untouched.
     */
    override fun readFields(arr: Vector<String>) {}
}
