/*
 * Loads the resource once; a missing resource or key throws, and arg15 is true only for "true", in
 * any case.
 */
package com.sydetor.blackhead.ob

import java.util.Properties

/**
 * Stand-in for LoadLib, which returns strings the app keeps in a native library that isn't here.
 * Each argN is read from stubs/loadlib.properties, whose values point at this machine's stand-ins
 * (the video site, the player page).
 */
object LoadLib {
  @JvmField val instance: LoadLib = this

  private val settings = Properties().apply {
    LoadLib::class.java.getResourceAsStream("/loadlib.properties")!!.use { load(it) }
  }

  private fun arg(number: Int): String = settings.getProperty("arg$number")

  fun arg1(): String = arg(1)
  fun arg2(): String = arg(2)
  fun arg3(): String = arg(3)
  fun arg4(): String = arg(4)
  fun arg5(): String = arg(5)
  fun arg7(): String = arg(7)
  fun arg8(): String = arg(8)
  fun arg11(): String = arg(11)
  fun arg12(): String = arg(12)
  fun arg13(): String = arg(13)
  fun arg14(): String = arg(14)
  fun arg15(): Boolean = arg(15).toBoolean()
  fun arg16(): String = arg(16)
}
