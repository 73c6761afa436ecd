package app.lib.common.event;

/**
 * The remark on a user changed.
 */
public class RemarkModifyEvent {
}
