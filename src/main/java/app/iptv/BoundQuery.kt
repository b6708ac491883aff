package app.iptv

/**
 * A query and its arguments by position; bindingTypes holds 1 long, 2 double, 3 string, 4 blob,
 * 5 null.
 */
class BoundQuery(
    val sql: String,
    val bindingTypes: IntArray,
    val longBindings: LongArray,
    val doubleBindings: DoubleArray,
    val stringBindings: Array<String?>,
    val blobBindings: Array<ByteArray?>,
)
