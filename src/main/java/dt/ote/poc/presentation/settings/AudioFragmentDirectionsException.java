package dt.ote.poc.presentation.settings;

public class AudioFragmentDirectionsException extends RuntimeException {}
