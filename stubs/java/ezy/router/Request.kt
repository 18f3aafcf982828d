// Stand-in for the unserved ezy.router library: one navigation request as built by Router.of(uri).
package ezy.router

import android.content.Context
import android.net.Uri
import android.os.Bundle

class Request(val context: Context, val uri: Uri, val extras: Bundle, val flags: Int, val enterAnim: Int, val exitAnim: Int)
