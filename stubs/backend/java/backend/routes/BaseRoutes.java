// Part of the stand-in backend: the app-wide paths (update check).
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;

public class BaseRoutes {

    public static void register(Backend backend) {
        JsonArray versions = Backend.data("versions").getAsJsonArray();
        backend.route("api/forceUpdate", request -> Backend.ok("Success", versions));
        backend.route("api/forceUpdatenew", request -> Backend.ok("Success", versions));
    }
}
