package app.concurrent;

/**
 * The thread that use cases deliver their results on (the UI thread); DefaultObjectHolder is the
 * one the app provides.
 */
public interface PostExecutionThread {}
