/*
 * Two-callback interface: an implementer handles the user agreeing or disagreeing, with one method
 * for each.
 */
package com.evvovia.login.listener;

public interface OnPrivacyListener {
    void onAgree();

    void onDisagree();
}
