package all.lokeshhanumappa.kidswatermeter;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
