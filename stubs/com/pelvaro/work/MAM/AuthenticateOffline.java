package com.pelvaro.work.MAM;

/**
 * Stand-in for the management agent's offline logon activity: the same answer as the online one,
 * from the agent's own settings.
 */
public class AuthenticateOffline extends AuthenticateToStore {
}
