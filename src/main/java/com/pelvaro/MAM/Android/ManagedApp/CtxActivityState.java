/*
 * Plain mutable holder of one activity's lifecycle state and flags, which the monitor hooks read.
 */
package com.pelvaro.MAM.Android.ManagedApp;

public class CtxActivityState
{
  public LifecycleState state;
  public String className;
  public boolean bExecute;
  public boolean bLauncher;
  public boolean bFinishStolenActivityNextStart;
  public boolean bLocked;
  public boolean bStolen;
}
