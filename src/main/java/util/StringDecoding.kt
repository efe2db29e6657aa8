package util

import yl.ObfuscationHelper

/** Kotlin call form (text first) of ObfuscationHelper.decode. */
fun decodeString(text: String, key: Int): String = ObfuscationHelper.decode(key, text)
