package three.one3.hijri.utils

internal object Objekts {

    /**
     * Returns true if the arguments are equal to each other and false otherwise. Consequently, if
     * both arguments are null, true is returned and if exactly one argument is null, false is
     * returned. Otherwise, equality is determined by using the equals method of the first argument.
     *
     * @param a an object
     * @param b an object to be compared with a for equality
     * @return true if the arguments are equal to each other and false otherwise
     */
    @JvmStatic
    fun equals(a: Any?, b: Any?): Boolean {
        // Identity check first: the same reference, including both null, is equal without ever
        // calling equals.
        return if (a === b) { // shortcut
            true
        } else a?.equals(b) ?: (b == null)
    }
}
