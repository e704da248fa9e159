/*
 * Declares a file-private lambda that takes no arguments and does nothing.
 */
package com.lib.helpcenter.customer.presentation.issues

private val ContentCallback3 = {}
