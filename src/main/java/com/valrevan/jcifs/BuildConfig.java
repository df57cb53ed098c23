package com.valrevan.jcifs;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
