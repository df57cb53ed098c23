/*
 * Holds an account type and an authentication type, each set from a string that is matched
 * case-insensitively against the enum constant names.
 */
package com.pelvaro.mdx.sdk;

import android.text.TextUtils;

public class AccountInfo
{
   
   public enum AUTH_TYPE
   {
      Unknown, Domain, Domain_Token, Cert, Cert_Domain, Cert_Token, Other
   }
   
   public enum ACCOUNT_TYPE
   {
      Unknown, MDX, MDM_MDX, MDM
   }
   
   /**
    * Public fields that callers may read or assign directly; both start as Unknown.
    */
   public ACCOUNT_TYPE m_AccountType = ACCOUNT_TYPE.Unknown;
   public AUTH_TYPE m_AuthType = AUTH_TYPE.Unknown;
   
   /**
    * The field is reset first, so a null, empty or unrecognised string leaves Unknown. For
    * example, "mdm_mdx" gives MDM_MDX, but "mdm-mdx" gives Unknown.
    */
   public void setAccountType(String strAccountType)
   {
      m_AccountType = ACCOUNT_TYPE.Unknown;
      
      if (TextUtils.isEmpty(strAccountType) == false)
      {
         if (ACCOUNT_TYPE.Unknown.name().equalsIgnoreCase(strAccountType))
         {
            m_AccountType = ACCOUNT_TYPE.Unknown;
         }
         else if (ACCOUNT_TYPE.MDX.name().equalsIgnoreCase(strAccountType))
         {
            m_AccountType = ACCOUNT_TYPE.MDX;
         }
         else if (ACCOUNT_TYPE.MDM_MDX.name().equalsIgnoreCase(strAccountType))
         {
            m_AccountType = ACCOUNT_TYPE.MDM_MDX;
         }
         else if (ACCOUNT_TYPE.MDM.name().equalsIgnoreCase(strAccountType))
         {
            m_AccountType = ACCOUNT_TYPE.MDM;
         }
      }
   }
   
   /**
    * Works like setAccountType. There is no branch for Other, so "other" also ends as Unknown,
    * while "cert_domain" gives Cert_Domain.
    */
   public void setAuthType(String strAuthType)
   {
      m_AuthType = AUTH_TYPE.Unknown;
      
      if (TextUtils.isEmpty(strAuthType) == false)
      {
         if (AUTH_TYPE.Unknown.name().equalsIgnoreCase(strAuthType))
         {
            m_AuthType = AUTH_TYPE.Unknown;
         }
         else if (AUTH_TYPE.Domain.name().equalsIgnoreCase(strAuthType))
         {
            m_AuthType = AUTH_TYPE.Domain;
         }
         else if (AUTH_TYPE.Domain_Token.name().equalsIgnoreCase(strAuthType))
         {
            m_AuthType = AUTH_TYPE.Domain_Token;
         }
         else if (AUTH_TYPE.Cert.name().equalsIgnoreCase(strAuthType))
         {
            m_AuthType = AUTH_TYPE.Cert;
         }
         else if (AUTH_TYPE.Cert_Token.name().equalsIgnoreCase(strAuthType))
         {
            m_AuthType = AUTH_TYPE.Cert_Token;
         }
         else if (AUTH_TYPE.Cert_Domain.name().equalsIgnoreCase(strAuthType))
         {
            m_AuthType = AUTH_TYPE.Cert_Domain;
         }
      }
   }
}
