package com.lanrolin.common.controller;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the actions XML and builds the ActionsXMLEntity for one requested op. All state is in
 * static fields, so each call overwrites what the previous call left; calls are synchronized so
 * that concurrent requests do not overwrite each other's.
 */
public class ActionsXMLReader extends RiseXMLReader {
	/***
	 * The document root For Read the tags with decendents
	 */
	private static DocumentBuilderFactory docBuilFactory;
	
	/***
	 * The Document Builder Parse
	 */
	private static DocumentBuilder docBuilder;
	
	/***
	 * The Document XML File
	 */
	private static Document xmlDoc;
	
	/***
	 * The Node List for iteration
	 */
	private static NodeList xmlNodeList;
	
	/***
	 * Element of the located action
	 */
	private static Element element;
	
	/***
	 * The Node root for Tge nodes
	 */
	private static Node node;
	
	/***
	 * Locate and Return the tag value interception from the xml, then working with dispatcher
	 * This is the first method to be loaded for locate the parameters for that Action
	 * @return
	 */
	public static synchronized ActionsXMLEntity XmlLocateActions(String tagElement, String locate, String op){
		ActionsXMLEntity locateAction	= null;
		try {
			// A new factory is made on every call, so these features apply only to this parse and
			// the file is read again each time.
			setDocBuilFactory(DocumentBuilderFactory.newInstance());
			// No external entities are resolved while parsing
			getDocBuilFactory().setFeature("http://xml.org/sax/features/external-general-entities", false);
			getDocBuilFactory().setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			setDocBuilder(getDocBuilFactory().newDocumentBuilder());
			setXmlDoc(getDocBuilder().parse(new File(locate)));
			// normalize merges adjacent text nodes, so item(0) of the child lists below holds the
			// whole text of Class, Method and Rol.
			getXmlDoc().getDocumentElement().normalize();
			System.out.println("Root Element " + xmlDoc.getDocumentElement().getNodeName());
            setXmlNodeList(getXmlDoc().getElementsByTagName(tagElement)); //The Tags
            System.out.println("Total : "+getXmlNodeList().getLength()); // The List on every Op
            // Now light for the id for retrieve whole
            for(int i= 0; i < getXmlNodeList().getLength(); i++ ){
            	 node	= getXmlNodeList().item(i);
            	 if(getNode().getNodeType() == Node.ELEMENT_NODE){
            		 // Every matching element must carry both "id" and "name" attributes; the
            		 // value compared with op is "name", which overwrites the "id" value.
            		 nodeId	= getNode().getAttributes().getNamedItem("id").getNodeValue();
            		 nodeId	= getNode().getAttributes().getNamedItem("name").getNodeValue();
            		 // Only the first element whose name equals op is used; the break skips any
            		 // later duplicates.
            		 if(getNodeId().equals(op)){
                 		 setElement((Element)getNode());
                 		 // Building the object now
                 		 locateAction						= new ActionsXMLEntity(); // Init
                 		 // Only the first Class, Method and Rols descendants are read. Each must
                 		 // exist and start with a text node, and that text is trimmed.
                 		 NodeList classNodeList				= getElement().getElementsByTagName("Class");
                 		 Element classElement				= (Element)classNodeList.item(0);
                 		 NodeList classText					= classElement.getChildNodes();
                 		 locateAction.setClassMethod(classText.item(0).getNodeValue().trim()); // Setting
                 		 // Get Method
                 		 NodeList methodNodeList			= getElement().getElementsByTagName("Method");
                 		 Element methodElement				= (Element)methodNodeList.item(0);
                 		 NodeList methodText				= methodElement.getChildNodes();
                 		 locateAction.setMethod(methodText.item(0).getNodeValue().trim());
                 		 // Get Rols list The  Rol
                 		 NodeList rolsNodeList				= getElement().getElementsByTagName("Rols");
                 		 Element rolsElement				= (Element)rolsNodeList.item(0);
                 		 NodeList rolsList					= rolsElement.getElementsByTagName("Rol"); // List for Rol
                 		 
                 		 System.out.println(rolsList.getLength());
                 		 
                 		 // rols stays null when no Rol element exists, and hasPermissionforAction
                 		 // then denies every rol.
                 		 Set rols 	= (rolsList!=null && rolsList.getLength() > 0 ? new HashSet() : null); // The list for the binding
                 		 RolXMLEntity rol	= null;
                 		 Node rolNode		= null;
                 		 
                 		 for(int j = 0; j < rolsList.getLength(); j++){
                 			 rolNode	= rolsList.item(j);
                 			 if(rolNode.getNodeType() == Node.ELEMENT_NODE){
                 				 // Each Rol's first text child, trimmed, becomes its name.
                 				 // Duplicate names give separate entries, since RolXMLEntity keeps
                 				 // the default equals.
                 				 rol = new RolXMLEntity(rolNode.getChildNodes().item(0).getNodeValue().trim());
                 				 rols.add(rol);
                 			 }
                 		 }
                 		 locateAction.setRols(rols); // The list for the processed rols
                 		 break;
                 	 }
            	 }
            }
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return locateAction;
	}
	/**
	 * @return the xmlDoc
	 */
	public static Document getXmlDoc() {
		return xmlDoc;
	}
	/**
	 * @param xmlDoc the xmlDoc to set
	 */
	public static void setXmlDoc(Document xmlDoc) {
		ActionsXMLReader.xmlDoc = xmlDoc;
	}
	/**
	 * @return the xmlNodeList
	 */
	public static NodeList getXmlNodeList() {
		return xmlNodeList;
	}
	/**
	 * @param xmlNodeList the xmlNodeList to set
	 */
	public static void setXmlNodeList(NodeList xmlNodeList) {
		ActionsXMLReader.xmlNodeList = xmlNodeList;
	}
	/**
	 * @return the docBuilder
	 */
	public static DocumentBuilder getDocBuilder() {
		return docBuilder;
	}
	/**
	 * @param docBuilder the docBuilder to set
	 */
	public static void setDocBuilder(DocumentBuilder docBuilder) {
		ActionsXMLReader.docBuilder = docBuilder;
	}
	/**
	 * @return the docBuilFactory
	 */
	public static DocumentBuilderFactory getDocBuilFactory() {
		return docBuilFactory;
	}
	/**
	 * @param docBuilFactory the docBuilFactory to set
	 */
	public static void setDocBuilFactory(DocumentBuilderFactory docBuilFactory) {
		ActionsXMLReader.docBuilFactory = docBuilFactory;
	}
	/**
	 * @return the element
	 */
	public static Element getElement() {
		return element;
	}
	/**
	 * @param element the element to set
	 */
	public static void setElement(Element element) {
		ActionsXMLReader.element = element;
	}
	/**
	 * @return the node
	 */
	public static Node getNode() {
		return node;
	}
	/**
	 * @param node the node to set
	 */

	public static void setNode(Node node) {
		ActionsXMLReader.node = node;
	}
	/**
	 * @return the nodeId
	 */
	public static String getNodeId() {
		return nodeId;
	}
	/**
	 * @param nodeId the nodeId to set
	 */
	public static void setNodeId(String nodeId) {
		ActionsXMLReader.nodeId = nodeId;
	}

	/**
	 * Holds the last attribute value read; it is static like the other fields.
	 */
	private static String nodeId=null;
	
	
	
	
}
