<%@ page import="com.lanrolin.common.session.SessionUtils" %>
<%-- The example's only login: index.jsp?rol=admin stores the rol that FrontController checks --%>
<% if (request.getParameter("rol") != null) session.setAttribute(SessionUtils.ROL, request.getParameter("rol")); %>
<html><body>Rol: <%= session.getAttribute(SessionUtils.ROL) %></body></html>
