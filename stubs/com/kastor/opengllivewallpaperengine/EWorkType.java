// Stand-in for the maker's work type: which edition of the app runs.
package com.kastor.opengllivewallpaperengine;

public enum EWorkType { PRO }
