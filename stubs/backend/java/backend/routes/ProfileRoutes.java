// Part of the stand-in backend: the paths of the app's Profile screens.
package backend.routes;

import backend.Backend;

public class ProfileRoutes {

    public static void register(Backend backend) {
    }
}
