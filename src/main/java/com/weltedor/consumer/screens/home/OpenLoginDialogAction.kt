/*
 * Defines a private action that does nothing and returns Unit.
 */
package com.weltedor.consumer.screens.home

private val OpenLoginDialogAction: () -> Unit = {}
