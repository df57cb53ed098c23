/*
 * Runs PolicyManager.getPolicy off the UI thread and hands the resulting policy to the callback on
 * the UI thread, since getPolicy reads the policy store and starts bookmark and URL-restriction
 * updates.
 */
package com.pelvaro.worxweb.policies;

import android.content.Context;
import android.os.AsyncTask;

public class PolicyFetchTask extends AsyncTask<Context, Void, IWorxWebPolicy>
{
    private IPolicyFetchCallback m_callback = null;

    public PolicyFetchTask(IPolicyFetchCallback callback)
    {
        m_callback = callback;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected IWorxWebPolicy doInBackground(Context... contexts)
    {
        // Only the first Context is used, so execute must be given at least one.
        return PolicyManager.getInstance().getPolicy(contexts[0]);
    }

    @Override
    protected void onPostExecute(IWorxWebPolicy result)
    {
        m_callback.onPolicyFetched(result);
    }

    public interface IPolicyFetchCallback
    {
        public void onPolicyFetched(IWorxWebPolicy result);
    }
}
