// Stand-in written for this project for the runtime's label encoding; not the maker's code.
package aws.smithy.kotlin.runtime.http.util

/** Percent-encodes every byte of the UTF-8 form but A-Z a-z 0-9 - . _ ~, so "/" becomes %2F. */
fun String.encodeLabel(): String = toByteArray().joinToString("") {
    val c = it.toInt().toChar()
    if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") "$c" else "%%%02X".format(it)
}
