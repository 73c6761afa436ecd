package com.evvovia.base.socket;

/**
 * Where the IM connection's identity and address come from.
 */
public interface IGetSocketConfig {
    int getImAppid();

    String getImKey();

    String getIp();

    int getPort();

    String getToken();

    long getUID();

    String getUserSig();
}
