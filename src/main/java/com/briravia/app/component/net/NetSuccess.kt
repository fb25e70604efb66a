/*
 * Declares a file-private class whose constructor takes a callback that wraps a NetResult.
 */
package com.briravia.app.component.net

private class NetSuccess(result: NetCallback<NetResult<*>>)
