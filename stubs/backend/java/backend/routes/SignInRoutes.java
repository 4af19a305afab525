// Part of the stand-in backend: sign-in (the app's login, OTP and employee id) and the shop's account.
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class SignInRoutes {

    /** The shop sessions this backend has issued. */
    public static final Set<String> sessions = new HashSet<>();

    public static void register(Backend backend) {
        sessions.clear();
        backend.route("shop/feed/rest_api/session", request -> {
            String session = UUID.randomUUID().toString().replace("-", "");
            sessions.add(session);
            JsonObject data = new JsonObject();
            data.addProperty("session", session);
            return shop(data);
        });
    }

    /** The shop's envelope: success 1, no errors, the data. */
    public static Backend.Reply shop(JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", 1);
        body.add("error", new JsonArray());
        body.add("data", data);
        return new Backend.Reply(200, body);
    }
}
