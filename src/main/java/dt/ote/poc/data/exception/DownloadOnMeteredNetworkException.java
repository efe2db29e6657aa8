package dt.ote.poc.data.exception;

/**
 * Throws when "Wi-Fi only" setting is turned on while download is attempted on "metered network".
 */
public final class DownloadOnMeteredNetworkException extends IllegalStateException {
    /**
     * Unchecked; the message is fixed and carries no details about the network.
     */
    public DownloadOnMeteredNetworkException() {
        super("Downloading on a metered network while \"Wi-Fi only\" setting is turned on");
    }
}
