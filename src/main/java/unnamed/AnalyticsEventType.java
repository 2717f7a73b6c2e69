/*
 * Lists five kinds of analytics event, from sessions to element interactions.
 */
package unnamed;

public enum AnalyticsEventType {
   SESSIONS,
   APP_LIFECYCLES,
   DEEP_LINKS,
   SCREEN_VIEWS,
   ELEMENT_INTERACTIONS;
}
