/*
 * Defines a private string handler that accepts any text and ignores it.
 */
package companion.registration

private val CompanionIgnoreStringHandler = { _: String -> }
