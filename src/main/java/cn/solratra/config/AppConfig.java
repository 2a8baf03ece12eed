package cn.solratra.config;

/**
 * A config that ConfigManager fills from the server and hands to an AdConfigReceiver.
 */
public interface AppConfig {
}
