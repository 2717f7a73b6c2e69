/*
 * Wraps a dictionary object and exposes its PROPERTIES array as a list of UserProperty views.
 * Adding and removing change the stored array in place and then call notifyChanged, while
 * setUserProperties swaps in a new array without notifying.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserPropertiesSection extends AttributeObject {

   public static final String PROPERTIES_KEY = "UserProperties";

   public UserPropertiesSection(DictionaryObject dictionary) {
      super(dictionary);
   }

   public UserPropertiesSection() {
      // A new section records the UserProperties key as its owner.
      this.setOwner(PROPERTIES_KEY);
   }

   /**
    * Assumes the PROPERTIES item already exists as an array.
    */
   public void addUserProperty(UserProperty property) {
      ((ArrayObject)this.getBaseObject().getItem(NameKey.PROPERTIES)).items.add(property.getBaseObject());
      this.notifyChanged();
   }

   /**
    * Builds new wrappers on every call, each tied to this section; an array of three dictionaries
    * gives three new UserProperty objects.
    */
   public List<UserProperty> getUserProperties() {
      ArrayObject array = (ArrayObject)this.getBaseObject().getItem(NameKey.PROPERTIES);
      ArrayList<UserProperty> properties = new ArrayList<>(array.items.size());

      for(int index = 0; index < array.items.size(); ++index) {
         properties.add(new UserProperty((DictionaryObject)array.getObject(index), this));
      }

      return properties;
   }

   public void onUserProperty(UserProperty property) {
   }

   public void removeUserProperty(UserProperty property) {
      // null is ignored, and then no change notice is sent.
      if (property != null) {
         ((ArrayObject)this.getBaseObject().getItem(NameKey.PROPERTIES)).removeObject(property.getBaseObject());
         this.notifyChanged();
      }
   }

   /**
    * Replaces the whole array with the base objects of the given properties, keeping their order,
    * and sends no change notice.
    */
   public void setUserProperties(List<UserProperty> properties) {
      ArrayObject array = new ArrayObject();
      Iterator iterator = properties.iterator();

      while(iterator.hasNext()) {
         UserProperty property = (UserProperty)iterator.next();
         array.items.add(property.getBaseObject());
      }

      this.getBaseObject().setItem(NameKey.PROPERTIES, array);
   }

   @Override
   public String toString() {
      // Calls getUserProperties, so the PROPERTIES array must exist.
      return super.toString() + ", userProperties=" + this.getUserProperties();
   }
}
