package unnamed;

/**
 * Addresses of the legal pages linked from the sign-in and consent screens.
 */
public class LegalUrls {
    public LegalUrls() {
    }

    public String termsOfService() {
        return "https://legal.example/user-protocol.html";
    }

    public String privacyPolicy() {
        return "https://legal.example/privacy-policy.html";
    }
}
