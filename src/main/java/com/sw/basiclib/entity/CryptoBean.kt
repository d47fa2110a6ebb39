package com.sw.basiclib.entity

/**
 * Encrypted reply: data holds the cipher text of a BodyResult, null when the server sent none.
 */
data class CryptoBean(val data: String?)
