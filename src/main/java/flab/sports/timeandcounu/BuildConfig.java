package flab.sports.timeandcounu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
