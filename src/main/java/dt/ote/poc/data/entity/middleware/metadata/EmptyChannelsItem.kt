package dt.ote.poc.data.entity.middleware.metadata

/** The placeholder row shown in a channel list under a genre that has no channels. */
class EmptyChannelsItem
