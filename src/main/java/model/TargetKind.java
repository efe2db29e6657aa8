package model;

/**
 * The kind that lifecycle.LifecycleTracker's three-argument constructor keeps in place of its
 * target set. No caller names a kind yet.
 */
public enum TargetKind {
}
