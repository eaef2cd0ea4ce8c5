package app.keyboard.config;

/**
 * The account the SDK acts for, as the host hands it to {@code KeyboardAgent.setAccount}; it goes
 * out with each dictionary update request.
 */
public class TokenInfo {
}
