/*
 * Two-callback interface: an implementer reacts to a privacy click or to a user-agreement click.
 */
package com.evvovia.login.listener;

public interface OnAgreementClickListener {
    void onPrivacyClick();

    void onUserAgreementClick();
}
