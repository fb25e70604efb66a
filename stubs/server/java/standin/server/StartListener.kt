// Stand-in server (part of the stand-in for the app's API server): Surefire starts it through this listener before
// any test, outside Robolectric's sandbox, so every test class talks to one server.
package standin.server

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

class StartListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        StandInServer.start()
    }
}
