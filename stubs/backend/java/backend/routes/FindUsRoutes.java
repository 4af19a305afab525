// Part of the stand-in backend: the paths of the app's FindUs screens (the main branch, branch
// types and the branch search) and of the Offers screen.
package backend.routes;

import backend.Backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

public class FindUsRoutes {

    static final int OFFERS_PAGE = 10;

    public static void register(Backend backend) {
        JsonObject findus = Backend.data("findus").getAsJsonObject();
        JsonArray offers = Backend.data("offers").getAsJsonArray();

        backend.route("api/findUs", request -> {
            JsonObject data = new JsonObject();
            data.add("mainbranch", findus.get("mainbranch"));
            data.add("branchtypes", findus.get("branchtypes"));
            return Backend.ok("Success", data);
        });

        // the branches of one type at one location
        backend.route("api/getaddress", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement branch : findus.getAsJsonArray("branches")) {
                JsonObject b = branch.getAsJsonObject();
                if (b.get("type_id").getAsInt() == request.getInt("type_id") && b.get("location_id").getAsInt() == request.getInt("location_id"))
                    found.add(b);
            }
            return Backend.ok(found.size() > 0 ? "Success" : "No branches found", found);
        });

        // the offers not yet expired, a page at a time; images as full addresses
        backend.route("api/offerslist", request -> {
            int page = Math.max(1, request.getInt("page"));
            JsonArray current = new JsonArray();
            for (JsonElement offer : offers)
                if (expiry(offer.getAsJsonObject()) != null)
                    current.add(offer);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * OFFERS_PAGE; i < Math.min(current.size(), page * OFFERS_PAGE); i++) {
                JsonObject offer = current.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", offer.get("id"));
                row.add("title", offer.get("title"));
                row.add("description", offer.get("description"));
                row.addProperty("image", "http://" + request.headers.get("host") + "/images/" + offer.get("image").getAsString());
                row.addProperty("expiry_date", expiry(offer).toString());
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("offers", list);
            return Backend.ok("Success", data);
        });

        backend.route("api/offersdetail", request -> {
            for (JsonElement element : offers) {
                JsonObject offer = element.getAsJsonObject();
                if (offer.get("id").getAsInt() != request.getInt("offerid"))
                    continue;
                if (expiry(offer) == null)
                    return Backend.refuse(1, "This offer has expired");
                JsonObject details = new JsonObject();
                details.add("details", offer.get("details"));
                details.add("terms", offer.get("terms"));
                JsonArray data = new JsonArray();
                data.add(details);
                return Backend.ok("Success", data);
            }
            return Backend.refuse(1, "No such offer");
        });
    }

    /** The offer's last day, or null once it has passed. */
    private static LocalDate expiry(JsonObject offer) {
        LocalDate last = LocalDate.now().plusDays(offer.get("expires_in_days").getAsInt());
        return last.isBefore(LocalDate.now()) ? null : last;
    }
}
