// Stand-in for the app's backend, which cannot be had: the state of one account of the stand-in
// server (ApiServer), seeded from seed.json when its sign-in code is first seen.
package hive.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Account {
    final String uid, code;
    final String nickname, avatar;
    final int gender;
    String cid = "", longitude = "", latitude = "";
    /** honey balance; pollen the bees gathered and nobody picked yet (g); money cashed out (yuan) */
    double honey, gathered, cashedOut;
    /** pollen in the warehouse (g), its capacity (g); bees, and the bees bought */
    int pollen, capacity, bees, beesBought;
    /** the bees' working time: [workStart, workEnd); gathered pollen is counted up to `accrued` */
    long workStart, workEnd, accrued;
    boolean giftClaimed, announced, imageAnnounced, oauth;
    final List<JsonObject> orders = new ArrayList<>(), pool = new ArrayList<>();
    final List<Map<String, Object>> honeyLog = new LinkedList<>(), cashLog = new LinkedList<>(),
            pollenLog = new LinkedList<>(), beeLog = new LinkedList<>(), messages = new LinkedList<>();
    final LinkedList<String> history = new LinkedList<>();
    final List<String> tracked = new ArrayList<>();
    final Set<Integer> hongbaoTaken = new HashSet<>();

    Account(String uid, String code, JsonObject seed) {
        this.uid = uid;
        this.code = code;
        JsonObject a = seed.getAsJsonObject("account");
        nickname = a.get("nickname").getAsString() + uid.substring(uid.length() - 2);
        avatar = a.get("avatar").getAsString();
        gender = a.get("gender").getAsInt();
        honey = a.get("honey").getAsDouble();
        pollen = a.get("pollen").getAsInt();
        gathered = a.get("gathered").getAsDouble();
        capacity = a.get("capacity").getAsInt();
        bees = a.get("bees").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            (o.get("mine").getAsBoolean() ? orders : pool).add(o);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            messages.add(ApiServer.obj("title", m.get("title").getAsString(), "content", m.get("content").getAsString(),
                    "time", m.get("time").getAsString(), "tips", m.get("tips").getAsString()));
        }
    }

    /** Adds the pollen the bees gathered during their working time up to `now`, at `perHour` g a bee. */
    void tick(long now, double perHour) {
        long from = Math.max(accrued, workStart), to = Math.min(now, workEnd);
        if (to > from) {
            gathered += bees * perHour * (to - from) / 3600000.0;
            accrued = to;
        }
    }

    JsonObject order(String orderId) {
        for (JsonObject o : orders) if (o.get("orderId").getAsString().equals(orderId)) return o;
        return null;
    }

    /** Moves a known order from the unclaimed pool to this account; null when no such order exists. */
    JsonObject claim(String orderId) {
        JsonObject o = order(orderId);
        if (o != null) return o;
        for (JsonObject p : pool)
            if (p.get("orderId").getAsString().equals(orderId)) {
                pool.remove(p);
                orders.add(0, p);
                return p;
            }
        return null;
    }

    double frozen() {
        double sum = 0;
        for (JsonObject o : orders) if (o.get("status").getAsInt() == 1) sum += o.get("honey").getAsDouble();
        return sum;
    }
}
