package hive.stubserver;

/** For tests only: marks an order of the stand-in server paid, as a payment provider would, and hands over
 *  what it bought (the server itself has no way to do this). */
public class TestBilling {
    /** The id of the newest order. */
    public static String lastOrder(ApiServer server) {
        synchronized (server) {
            String id = null;
            for (String k : server.payments.keySet()) id = k;
            return id;
        }
    }

    public static boolean markPaid(ApiServer server, String orderId) {
        synchronized (server) {
            ApiServer.Payment p = server.payments.get(orderId);
            if (p == null || p.paid) return false;
            p.paid = true;
            if (p.kind.equals("bee")) {
                p.owner.tick(server.now(), server.acc.get("beeGramsPerHour").getAsDouble());
                p.owner.bees += p.num;
                p.owner.beesBought += p.num;
            } else p.owner.capacity += p.num;
            return true;
        }
    }
}
