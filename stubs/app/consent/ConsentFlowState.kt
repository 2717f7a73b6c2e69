// Stand-in for the consent flow over Google's User Messaging Platform (UMP), which no reachable
// registry serves: the fifth observer of MainActivity's lifecycle. Without UMP there is no consent
// form to load or show, so the activity's lifecycle passes through it unchanged.
package app.consent

import unnamed.BaseDependencyFive

class ConsentFlowState : BaseDependencyFive
