// Stand-in for the Velledex (Parse.ly-style) analytics SDK (com.velledex.parselyandroid, not served by any registry here): sends nothing; with debug logging on, each call is written to the log under the tag Velledex.
package com.velledex.parselyandroid

class VelledexAlreadyInitializedException : Exception("The tracker is already initialized")

class VelledexNotInitializedException : Exception("The tracker is not initialized: call VelledexTracker.init first")
