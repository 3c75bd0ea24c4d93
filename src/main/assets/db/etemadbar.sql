-- Source of assets/db/etemadbar.db, the database that G copies on first start:
--   sqlite3 src/main/assets/db/etemadbar.db < src/main/assets/db/etemadbar.sql
CREATE TABLE UserInfo (ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Family TEXT, Phone TEXT, Address TEXT,
  MelliCode TEXT, Mobile TEXT, MobileORG TEXT, FatherName TEXT, StateTitle TEXT, StateCode TEXT, CityTitle TEXT,
  CityCode TEXT, Image TEXT);
CREATE TABLE Vehicle (ID INTEGER PRIMARY KEY AUTOINCREMENT, VehicleSmartNumber TEXT, CarTag TEXT, CarTagSeries INTEGER,
  VehicleCapacityID INTEGER, VehicleCapacityName TEXT, VehicleLoaderTypeID INTEGER, VehicleLoaderTypeName TEXT,
  Width REAL, Height REAL, Capacity REAL, Vin TEXT, Height_136 INTEGER, Height_6 INTEGER, Height_collapse INTEGER,
  Height_roll INTEGER, Height_glass INTEGER, Height_tube INTEGER, Selected INTEGER);
CREATE TABLE State (StateXID INTEGER PRIMARY KEY, StateName TEXT);
CREATE TABLE City (CityXID INTEGER PRIMARY KEY, CityName TEXT, StateXID INTEGER);
CREATE TABLE VehicleCapacity (ID INTEGER PRIMARY KEY, Type TEXT, EnglishType TEXT);
CREATE TABLE VehicleLoaderType (ID INTEGER PRIMARY KEY, Type TEXT, EnglishType TEXT);
-- The vehicle-type codes of the national registry, as the capacity and loader type they mean.
CREATE TABLE VehicleType (Code TEXT PRIMARY KEY, CapacityID INTEGER, LoaderTypeID INTEGER);
INSERT INTO State VALUES (1, 'تهران'), (2, 'اصفهان'), (3, 'فارس'), (4, 'خراسان رضوی'), (5, 'آذربایجان شرقی');
INSERT INTO City VALUES (101, 'تهران', 1), (102, 'ری', 1), (103, 'شمیرانات', 1),
  (201, 'اصفهان', 2), (202, 'کاشان', 2), (203, 'نجف آباد', 2),
  (301, 'شیراز', 3), (302, 'مرودشت', 3), (303, 'کازرون', 3),
  (401, 'مشهد', 4), (402, 'نیشابور', 4), (403, 'سبزوار', 4),
  (501, 'تبریز', 5), (502, 'مراغه', 5), (503, 'مرند', 5);
INSERT INTO VehicleCapacity VALUES (1, 'وانت', '1'), (2, 'کامیونت 2 تا 3 تن', '2'), (3, 'کامیون 4 تا 5 تن', '3'),
  (4, 'کامیون تا 10 تن', '4'), (5, 'کامیون تا 15 تن', '5'), (6, 'کامیون تا 28 تن', '6');
INSERT INTO VehicleLoaderType VALUES (1, 'بغل دار', '1'), (2, 'کمرشکن', '2'), (3, 'کمپرسی', '3'), (4, 'اتاقدار/ بغلدار', '4'),
  (5, 'مسقف فلزی', '5'), (6, 'سواری کش', '6'), (7, 'بوژی', '7'), (8, 'کفی', '8'), (9, 'موتورسیکلت بر', '9'),
  (10, 'کفی کشویی', '10'), (11, 'یخچالدار', '11'), (12, 'جامبو', '12'), (13, 'تانکر', '13'), (14, 'بونکر', '14'),
  (15, 'مسقف چادری', '15');
INSERT INTO VehicleType VALUES ('101', 1, 8), ('203', 2, 3), ('305', 3, 5), ('408', 4, 8), ('513', 5, 13), ('601', 6, 1);
