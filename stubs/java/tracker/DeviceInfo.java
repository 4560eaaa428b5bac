// Stand-in for the tracker SDK's device record (the SDK is not served here).
package tracker;

public final class DeviceInfo {
    public String pushToken;
}
