package ezy.sdk3rd.social;

/** For tests only: lets the payment stand-in answer paid (it answers unpaid otherwise). */
public class TestPayments {
    public static void setPaid(boolean paid) {
        PaymentSDK.paid = paid;
    }
}
