package com.cyvilor.taoke.utilities

/**
 * RC4, the body encoding of the app's protocol: requests are RC4-encrypted JSON (then Base64),
 * answers are decrypted the same way. The stream is symmetric, so one keystream serves both ways.
 */
object Rc4Codec {

  fun encryptToBytes(data: String, key: String): ByteArray = crypt(data.toByteArray(Charsets.UTF_8), key)

  fun decryptToString(data: ByteArray, key: String): String = String(crypt(data, key), Charsets.UTF_8)

  private fun crypt(data: ByteArray, key: String): ByteArray {
    val k = key.toByteArray(Charsets.UTF_8)
    val s = IntArray(256) { it }
    var j = 0
    for (i in 0 until 256) {
      j = (j + s[i] + (k[i % k.size].toInt() and 0xff)) and 0xff
      val t = s[i]; s[i] = s[j]; s[j] = t
    }
    val out = ByteArray(data.size)
    var i = 0
    j = 0
    for (n in data.indices) {
      i = (i + 1) and 0xff
      j = (j + s[i]) and 0xff
      val t = s[i]; s[i] = s[j]; s[j] = t
      out[n] = (data[n].toInt() xor s[(s[i] + s[j]) and 0xff]).toByte()
    }
    return out
  }
}
