package com.lanrolin.common.base;

import com.lanrolin.common.dto.CommonTransferObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Object to encapsulate a set of messages.
 *
 */
public class MessageContainer extends CommonTransferObject {
	private static final long serialVersionUID = -1136414233811458612L;
	
	/**
	 * Raw list. The typed getters cast on the way out, so a non-SimpleMessage added through addAll
	 * or setErrores fails only when read back through get, remove, set or toArray.
	 */
	private ArrayList messages;
	
	public MessageContainer(){
		messages = new ArrayList();
	}
	
	/**
	 * @param index
	 * @param element
	 * @see java.util.ArrayList#add(int, java.lang.Object)
	 */
	public void add(int index, SimpleMessage element) {
		messages.add(index, element);
	}

	/**
	 * @param o
	 * @return
	 * @see java.util.ArrayList#add(java.lang.Object)
	 */
	public boolean add(SimpleMessage o) {
		return messages.add(o);
	}

	/**
	 * @param c
	 * @return
	 * @see java.util.ArrayList#addAll(java.util.Collection)
	 */
	public boolean addAll(Collection c) {
		return messages.addAll(c);
	}

	/**
	 * @param index
	 * @param c
	 * @return
	 * @see java.util.ArrayList#addAll(int, java.util.Collection)
	 */
	public boolean addAll(int index, Collection c) {
		return messages.addAll(index, c);
	}

	/**
	 * 
	 * @see java.util.ArrayList#clear()
	 */
	public void clear() {
		messages.clear();
	}

	/**
	 * @return
	 * @see java.util.ArrayList#clone()
	 */
	public Object clone() {
		// Returns a shallow copy of the backing ArrayList, not a MessageContainer. The copy shares
		// the message objects with this container.
		return messages.clone();
	}

	/**
	 * @param elem
	 * @return
	 * @see java.util.ArrayList#contains(java.lang.Object)
	 */
	public boolean contains(SimpleMessage elem) {
		return messages.contains(elem);
	}

	/**
	 * @param c
	 * @return
	 * @see java.util.ArrayList#containsAll(java.util.Collection)
	 */
	public boolean containsAll(Collection c) {
		return messages.containsAll(c);
	}

	/**
	 * @param minCapacity
	 * @see java.util.ArrayList#ensureCapacity(int)
	 */
	public void ensureCapacity(int minCapacity) {
		messages.ensureCapacity(minCapacity);
	}

	/**
	 * @param o
	 * @return
	 * @see java.util.ArrayList#equals(java.lang.Object)
	 */
	public boolean equals(SimpleMessage o) {
		return messages.equals(o);
	}

	/**
	 * @param index
	 * @return
	 * @see java.util.ArrayList#get(int)
	 */
	public SimpleMessage get(int index) {
		return (SimpleMessage) messages.get(index);
	}

	/**
	 * @return
	 * @see java.util.ArrayList#hashCode()
	 */
	public int hashCode() {
		// The hash follows the list contents, so it changes whenever messages are added or
		// removed.
		return messages.hashCode();
	}

	/**
	 * @param elem
	 * @return
	 * @see java.util.ArrayList#indexOf(java.lang.Object)
	 */
	public int indexOf(SimpleMessage elem) {
		return messages.indexOf(elem);
	}

	/**
	 * @return
	 * @see java.util.ArrayList#isEmpty()
	 */
	public boolean isEmpty() {
		return messages.isEmpty();
	}

	/**
	 * @return
	 * @see java.util.ArrayList#iterator()
	 */
	public Iterator iterator() {
		// The iterator is fail-fast. Changing the container other than through the iterator makes
		// its next call throw ConcurrentModificationException.
		return messages.iterator();
	}

	/**
	 * @param elem
	 * @return
	 * @see java.util.ArrayList#lastIndexOf(java.lang.Object)
	 */
	public int lastIndexOf(SimpleMessage elem) {
		return messages.lastIndexOf(elem);
	}

	/**
	 * @return
	 * @see java.util.ArrayList#listIterator()
	 */
	public ListIterator listIterator() {
		return messages.listIterator();
	}

	/**
	 * @param index
	 * @return
	 * @see java.util.ArrayList#listIterator(int)
	 */
	public ListIterator listIterator(int index) {
		return messages.listIterator(index);
	}

	/**
	 * @param index
	 * @return
	 * @see java.util.ArrayList#remove(int)
	 */
	public SimpleMessage remove(int index) {
		return (SimpleMessage) messages.remove(index);
	}

	/**
	 * @param o
	 * @return
	 * @see java.util.ArrayList#remove(java.lang.Object)
	 */
	public boolean remove(SimpleMessage o) {
		return messages.remove(o);
	}

	/**
	 * @param c
	 * @return
	 * @see java.util.ArrayList#removeAll(java.util.Collection)
	 */
	public boolean removeAll(Collection c) {
		return messages.removeAll(c);
	}

	/**
	 * @param c
	 * @return
	 * @see java.util.ArrayList#retainAll(java.util.Collection)
	 */
	public boolean retainAll(Collection c) {
		return messages.retainAll(c);
	}

	/**
	 * @param index
	 * @param element
	 * @return
	 * @see java.util.ArrayList#set(int, java.lang.Object)
	 */
	public SimpleMessage set(int index, SimpleMessage element) {
		return (SimpleMessage) messages.set(index, element);
	}

	/**
	 * @return
	 * @see java.util.ArrayList#size()
	 */
	public int size() {
		return messages.size();
	}

	/**
	 * @param fromIndex
	 * @param toIndex
	 * @return
	 * @see java.util.ArrayList#subList(int, int)
	 */
	public List subList(int fromIndex, int toIndex) {
		// The sublist is a view over the backing list, not a copy.
		return messages.subList(fromIndex, toIndex);
	}

	/**
	 * @return
	 * @see java.util.ArrayList#toArray()
	 */
	public SimpleMessage[] toArray() {
		// The array is sized to the current count, so the list fills it in place. An empty
		// container gives an empty array.
		return (SimpleMessage[])messages.toArray(new SimpleMessage[messages.size()]);
	}

	/**
	 * @param a
	 * @return
	 * @see java.util.ArrayList#toArray(java.lang.Object[])
	 */
	public SimpleMessage[] toArray(Object[] a) {
		// The cast holds only if a is a SimpleMessage array. A plain Object array makes this throw
		// ClassCastException.
		return (SimpleMessage[])messages.toArray(a);
	}

	/**
	 * @return
	 * @see java.util.ArrayList#toString()
	 */
	public String toString() {
		return messages.toString();
	}

	/**
	 * 
	 * @see java.util.ArrayList#trimToSize()
	 */
	public void trimToSize() {
		messages.trimToSize();
	}

	/* (non-Javadoc)
	 * @see com.lanrolin.common.dto.CommonTransferObject#isValid()
	 */
	public boolean isValid() {
		// A message set is always considered valid.
		return true;
	}

	/**
	 * @return Returns the errores.
	 */
	public ArrayList getErrores() {
		// Returns the live backing list, so changes made through it also change this container.
		return messages;
	}
	
	/**
	 * @param errores The Errores to set.
	 */
	public void setErrores(ArrayList errores) {
		// Replaces the backing list without copying it. After a null, every other method throws
		// NullPointerException.
		this.messages = errores;
	}
	
}
