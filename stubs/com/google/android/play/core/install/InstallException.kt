// Stand-in for Play Core app-update (com.google.android.play:app-update), which no reachable
// registry serves: the error that an update request fails with.
package com.google.android.play.core.install

class InstallException(val errorCode: Int) : Exception("Install Error($errorCode)")
