// Stand-in for Google's User Messaging Platform (UMP) OnConsentGatheringCompleteListener; the FormError is given as its message, null when there is none.
package app.consent;

public interface ConsentListener {
    void onConsentGatheringComplete(String formError);
}
